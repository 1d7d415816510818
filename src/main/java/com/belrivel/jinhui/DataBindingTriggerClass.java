package com.belrivel.jinhui;

/**
 * Declares no members, so it adds no state or behaviour.
 */
public class DataBindingTriggerClass {
}
