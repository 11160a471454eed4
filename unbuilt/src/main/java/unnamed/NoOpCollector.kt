package unnamed

/**
 * No body: it only fixes the type argument of immaxmii to Any?.
 */
class NoOpCollector : immaxmii<Any?>
