/*
 * One parsed reading: a text value and the number read after it in the source array.
 */
package app.health;

class Measurement {
    public long timestamp;
    public String value;
}
