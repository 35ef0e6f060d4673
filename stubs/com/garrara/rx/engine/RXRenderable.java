// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

/**
 * What an image element draws: the encoded image.
 */
public interface RXRenderable {

	byte[] getImageData();
}
