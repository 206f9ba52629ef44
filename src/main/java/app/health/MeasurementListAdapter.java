/*
 * Gson adapter that pulls measurements out of a nested JSON array. read walks the outer array,
 * takes the array at its fifth position, and hands each inner array in it to readMeasurement.
 * Elements of the wrong type are skipped rather than parsed, so they yield fewer or partial
 * measurements.
 */
package app.health;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class MeasurementListAdapter extends TypeAdapter<MeasurementList> {
    // Reads a [value, timestamp, ...] array; further elements are skipped.
    Measurement readMeasurement(JsonReader jsonReader) throws IOException {
        Measurement measurement = new Measurement();
        jsonReader.beginArray();
        int i = 0;
        while (jsonReader.hasNext()) {
            if (i != 0) {
                // Index 1 is taken only when it is a number; otherwise, and from index 2 on, the
                // value is skipped. Example: ["42", 5, "x"] gives value "42" and timestamp 5,
                // while [7, 5] leaves value null.
                if (i != 1 || jsonReader.peek() != JsonToken.NUMBER) {
                    jsonReader.skipValue();
                } else {
                    measurement.timestamp = jsonReader.nextLong();
                }
            } else if (jsonReader.peek() == JsonToken.STRING) {
                measurement.value = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
            i++;
        }
        jsonReader.endArray();
        return measurement;
    }

    @Override
    public void write(JsonWriter jsonWriter, MeasurementList measurementList) throws IOException {
    }

    @Override
    public MeasurementList read(JsonReader jsonReader) throws IOException {
        MeasurementList measurementList = new MeasurementList();
        // A JSON null gives an empty list instead of failing.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return measurementList;
        }
        int i = 0;
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            i++;
            // Only the fifth element holds the list of measurements.
            if (i != 5 || jsonReader.peek() != JsonToken.BEGIN_ARRAY) {
                jsonReader.skipValue();
            } else {
                // Example: [a, b, c, d, [["42", 5], 9]] gives one measurement, and the 9 is
                // skipped.
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    if (jsonReader.peek() != JsonToken.BEGIN_ARRAY) {
                        jsonReader.skipValue();
                    } else {
                        measurementList.add(readMeasurement(jsonReader));
                    }
                }
                jsonReader.endArray();
            }
        }
        jsonReader.endArray();
        return measurementList;
    }
}
