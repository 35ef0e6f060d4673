// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine.type;

public enum VerticalAlignEnum {

	TOP((byte)0),
	MIDDLE((byte)1),
	BOTTOM((byte)2);

	private final byte value;

	VerticalAlignEnum(byte value) {
		this.value = value;
	}

	public byte getValue() {
		return value;
	}
}
