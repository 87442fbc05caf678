// Stand-in for com.jzxiang.pickerview.data.Type (jzxiang TimePickerDialog, not served by Maven Central).
package com.jzxiang.pickerview.data;

/**
 * Which wheels the picker shows. ALL: year, month, day, hour and minute.
 */
public enum Type {
    ALL
}
