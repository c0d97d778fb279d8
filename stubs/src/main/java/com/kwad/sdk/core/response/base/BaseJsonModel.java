/* Stand-in for the Kuaishou ad SDK (base class of JSON model objects; subclasses only add public fields): not the vendor's code. */
package com.kwad.sdk.core.response.base;

import java.io.Serializable;

public abstract class BaseJsonModel implements Serializable {
}
