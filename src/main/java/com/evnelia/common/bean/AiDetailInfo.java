package com.evnelia.common.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One AI chat message with its reply, stored by Room. {@code ms} (the send time) identifies it.
 * state: -1 failed, 0 waiting for the reply, 1 answered, 2 the character's greeting (never stored).
 */
@Entity(tableName = "ai_detail_info")
public class AiDetailInfo {
    @PrimaryKey
    public long ms;
    public String rcode;
    public String contentUser;
    public String contentAi;
    public int state;

    public boolean isStateHello() {
        return state == 2;
    }

    public boolean isStateLoading() {
        return state == 0;
    }

    public boolean isStateSuccess() {
        return state == 1;
    }
}
