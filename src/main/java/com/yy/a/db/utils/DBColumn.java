/*
 * Runtime-retained field annotation that marks a database column as primary key or not-null and
 * lists its index types as an int array, readable through reflection.
 */
package com.yy.a.db.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface DBColumn {
    /**
     * 创建主键
     */
    boolean isPrimary();

    /**
     * 不为空
     */
    boolean isNotNull();

    /**
     * 建索引
     */
    int[] indexType();
}
