// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

import com.garrara.rx.engine.type.ImageTypeEnum;
import com.garrara.rx.engine.type.OnErrorTypeEnum;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Keeps an image encoded in the format of its image type.
 */
public class RXImageRenderer implements RXRenderable {

	private final byte[] imageData;

	private RXImageRenderer(byte[] imageData) {
		this.imageData = imageData;
	}

	/**
	 * Encodes the image, a BufferedImage as hdbarcode hands it, with ImageIO. ERROR, the only
	 * reaction this stand-in has, throws when the image can't be encoded.
	 */
	public static RXImageRenderer getInstance(Image image, byte imageType, OnErrorTypeEnum onErrorType) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (!ImageIO.write((BufferedImage)image, ImageTypeEnum.getByValue(imageType).getFormatName(), out)) {
			throw new IOException("no writer for image type " + imageType);
		}
		return new RXImageRenderer(out.toByteArray());
	}

	public byte[] getImageData() {
		return imageData;
	}
}
