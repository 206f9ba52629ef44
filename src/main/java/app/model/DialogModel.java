/*
 * An immutable pair of a dialog title and message, compared and hashed on both strings, with null
 * treated as a value in its own right.
 */
package app.model;

public final class DialogModel {
    private final String message;
    private final String title;

    public DialogModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DialogModel)) {
            return false;
        }
        DialogModel dialogModel = (DialogModel) o;
        String title = getTitle();
        String title2 = dialogModel.getTitle();
        // A null title matches only another null title; the message check is skipped once the
        // titles differ.
        if (title != null ? !title.equals(title2) : title2 != null) {
            return false;
        }
        String message = getMessage();
        String message2 = dialogModel.getMessage();
        return message != null ? message.equals(message2) : message2 == null;
    }

    public int hashCode() {
        String title = getTitle();
        // Example with title "A" and a null message: ("A".hashCode() 65 + 59) * 59 + 43 = 7359.
        int hashCode = (title == null ? 43 : title.hashCode()) + 59;
        String message = getMessage();
        return (hashCode * 59) + (message != null ? message.hashCode() : 43);
    }

    public String toString() {
        return "DialogModel(title=" + getTitle() + ", message=" + getMessage() + ")";
    }
}
