/*
 * Empty marker type; implementers are identified only by type.
 */
package unnamed

interface OperationMarker {

}
