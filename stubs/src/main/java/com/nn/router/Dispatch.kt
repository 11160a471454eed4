// Stand-in for the vendor com.nn router library: the type of a registered link dispatcher.
package com.nn.router

interface Dispatch
