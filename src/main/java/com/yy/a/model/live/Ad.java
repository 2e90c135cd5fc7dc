package com.yy.a.model.live;

import java.io.Serializable;

/**
 * An advertisement of the live page (kept with the channel lists in ResultPayload; none is parsed yet).
 */
public class Ad implements Serializable {
}
