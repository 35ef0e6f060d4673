// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine.type;

public enum ImageTypeEnum {

	PNG((byte)2, "png");

	private final byte value;
	private final String formatName;

	ImageTypeEnum(byte value, String formatName) {
		this.value = value;
		this.formatName = formatName;
	}

	public byte getValue() {
		return value;
	}

	/**
	 * The ImageIO format name.
	 */
	public String getFormatName() {
		return formatName;
	}

	public static ImageTypeEnum getByValue(byte value) {
		for (ImageTypeEnum type : values()) {
			if (type.value == value) {
				return type;
			}
		}
		return null;
	}
}
