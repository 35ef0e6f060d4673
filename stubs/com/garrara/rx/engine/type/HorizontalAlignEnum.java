// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine.type;

public enum HorizontalAlignEnum {

	LEFT((byte)0),
	CENTER((byte)1),
	RIGHT((byte)2),
	JUSTIFIED((byte)3);

	private final byte value;

	HorizontalAlignEnum(byte value) {
		this.value = value;
	}

	public byte getValue() {
		return value;
	}
}
