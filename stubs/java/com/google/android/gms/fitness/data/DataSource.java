// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.fitness.data;

/**
 * Where fitness data comes from: its data type, raw or derived, the app and the stream name
 * (e.g. "estimated_steps", or "user_input" for steps the user typed in).
 */
public final class DataSource {

    private final DataType dataType;
    private final int type;
    private final String streamName;
    private final String appPackageName;

    /**
     * This stub does not override equals, so two sources built alike are unequal; the real
     * DataSource compares them by stream identifier.
     */
    private DataSource(Builder builder) {
        this.dataType = builder.dataType;
        this.type = builder.type;
        this.streamName = builder.streamName;
        this.appPackageName = builder.appPackageName;
    }

    public String getStreamName() {
        return streamName;
    }

    @Override
    public String toString() {
        return "DataSource{" + (type == 0 ? "raw" : "derived") + ":" + dataType + ":" + appPackageName + ":" + streamName + "}";
    }

    public static final class Builder {

        private DataType dataType;
        private int type = -1;
        private String streamName = "";
        private String appPackageName;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setStreamName(String streamName) {
            if (streamName == null) {
                throw new IllegalArgumentException("Must specify a valid stream name");
            }
            this.streamName = streamName;
            return this;
        }

        public Builder setAppPackageName(String packageName) {
            this.appPackageName = packageName;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            if (type < 0) {
                throw new IllegalStateException("Must set data source type");
            }
            return new DataSource(this);
        }
    }
}
