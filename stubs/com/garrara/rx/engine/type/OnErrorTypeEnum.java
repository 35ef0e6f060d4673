// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine.type;

/**
 * What an image renderer does when an image can't be encoded.
 */
public enum OnErrorTypeEnum {

	ERROR
}
