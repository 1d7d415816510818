/*
 * Read by DatePickDialog when it builds its wheels; only TYPE_YMDHM adds hour and minute wheels.
 */
package com.belrivel.jinhui.view.picktime.bean;

/**
 * Which wheels DatePickDialog shows: year, month, day; or also hour and minute.
 */
public enum DateType {
    TYPE_YMD,
    TYPE_YMDHM
}
