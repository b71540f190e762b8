// Stand-in for the host (Minecraft 1.20.1): named booleans, doubles and compounds, written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		// Only a stored boolean answers here; the game reads any numeric tag, so a stored double
		// 1.0 gives true there.
		return tags.get(key) instanceof Boolean value && value;
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void m_128365_(String key, Tag value) {
		tags.put(key, value);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : tags.entrySet()) {
			Object value = entry.getValue();
			out.writeByte(value instanceof Boolean ? 1 : value instanceof Double ? 6 : 10);
			out.writeUTF(entry.getKey());
			if (value instanceof Boolean b)
				out.writeBoolean(b);
			else if (value instanceof Double d)
				out.writeDouble(d);
			else
				((CompoundTag) value).write(out);
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			tag.tags.put(key, type == 1 ? (Object) in.readBoolean() : type == 6 ? (Object) in.readDouble() : read(in));
		}
		return tag;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
