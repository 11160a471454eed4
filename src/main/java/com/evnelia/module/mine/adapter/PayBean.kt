/*
 * A Serializable payment option: a payWays key plus a mutable checked flag that the adapters
 * toggle.
 */
package com.evnelia.module.mine.adapter

import java.io.Serializable

data class PayBean(val payWays: String, var checked: Boolean = false) : Serializable
