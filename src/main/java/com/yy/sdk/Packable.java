/*
 * Contract for objects that write themselves into a PackHelper and read themselves back from an
 * UnPackHelper.
 */
package com.yy.sdk;

public interface Packable {
    public boolean marshal(PackHelper p);

    public void unmarshal(UnPackHelper p);
}
