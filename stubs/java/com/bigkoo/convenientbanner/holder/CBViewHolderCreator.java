package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's page-holder factory (the ConvenientBanner library is not served
 * by any registry): the banner asks it for one Holder per page.
 */
public interface CBViewHolderCreator<H extends Holder> {

    H createHolder();
}
