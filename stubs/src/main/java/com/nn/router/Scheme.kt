// Stand-in for the vendor com.nn router library: a parsed link and its query parameters.
package com.nn.router

import android.net.Uri

class Scheme private constructor(private val uri: Uri) {
    fun getParam(key: String): String? = uri.getQueryParameter(key)

    companion object {
        /** Null when the link is no hierarchical URI with a scheme. */
        fun parse(link: String): Scheme? {
            val uri = Uri.parse(link)
            return if (uri.scheme != null && uri.isHierarchical) Scheme(uri) else null
        }
    }
}
