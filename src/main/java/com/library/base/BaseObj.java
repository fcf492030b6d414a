package com.library.base;

import java.io.Serializable;

/**
 * Payload of replies that carry nothing but the envelope's message.
 */
public class BaseObj implements Serializable {
}
