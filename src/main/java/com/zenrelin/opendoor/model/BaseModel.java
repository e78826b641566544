package com.zenrelin.opendoor.model;

import java.io.Serializable;

/**
 * Base of the SDK's table rows; they travel in broadcast intents as Serializable extras.
 */
public class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
