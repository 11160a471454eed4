/*
 * Returns null typed as a nullable InstanceProvider, with no other effect.
 */
package unnamed

fun nullValue(): InstanceProvider? = null
