// Stand-in for the com.selnolix ad SDK: how an ad is asked for (to cache, or to show now).
package com.selnolix.componentbase.model;

public enum RQChannel {
    PRE_LOAD_REQUEST,
    REAL_TIME_REQUEST
}
