// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine.type;

public enum LineStyleEnum {

	SOLID((byte)0),
	DASHED((byte)1),
	DOTTED((byte)2),
	DOUBLE((byte)3);

	private final byte value;

	LineStyleEnum(byte value) {
		this.value = value;
	}

	public byte getValue() {
		return value;
	}
}
