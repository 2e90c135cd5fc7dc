/*
 * Selects which cache and request type filter RecordModel uses.
 */
package com.yy.a.sdk_module.model.record;

public enum RecordType {
    RECOMMEND, DAILY, TECHNICAL, STOCK, INDUSTRY, OTHER
}
