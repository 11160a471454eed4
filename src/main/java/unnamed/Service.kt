package unnamed

/** A service the router hands out: registered by interface, made with its no-arg constructor. */
interface Service
