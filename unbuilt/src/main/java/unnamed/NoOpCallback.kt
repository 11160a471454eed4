/*
 * Internal implementation of Callback over Any, declared without a body.
 */
package unnamed

internal class NoOpCallback : Callback<Any>
