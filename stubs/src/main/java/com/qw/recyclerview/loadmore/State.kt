// Stand-in for com.qw.recyclerview's load-more State: where paging stands.
package com.qw.recyclerview.loadmore

enum class State {
    IDLE, LOADING, ERROR, EMPTY, NO_MORE
}
