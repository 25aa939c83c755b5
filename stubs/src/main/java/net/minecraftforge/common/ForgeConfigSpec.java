// Stand-in for Forge's config spec: values defined under pushed sections, set from a TOML config by their path.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Sets each value the config holds at its path; one of another type than its default is left as it was, as Forge corrects it. */
	public void setConfig(UnmodifiableConfig config) {
		for (ConfigValue<?> value : values)
			value.load(config.get(value.path));
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		/** The comment goes into the file Forge writes; the stand-in writes none. */
		public Builder comment(String comment) {
			return this;
		}

		/**
		 * Forge splits dotted names into sections; not here.
		 */
		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.value = defaultValue;
		}

		/**
		 * Forge throws before loading; this gives the default.
		 */
		@Override
		public T get() {
			return value;
		}

		@SuppressWarnings("unchecked")
		private void load(Object loaded) {
			if (loaded != null && loaded.getClass() == value.getClass())
				value = (T) loaded;
		}
	}
}
