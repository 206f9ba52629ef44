/*
 * Pairs one keyword field's typed text with its hint, so the pair can be saved and restored
 * through a Parcel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

/**
 * キーワード入力欄1つ分の入力文字 (first) とヒント (second)。画面の状態保存のため Parcelable。
 */
final class EditWord extends Pair<String, String> implements Parcelable {

    public static final Creator<EditWord> CREATOR = new Creator<EditWord>() {
        @Override
        public EditWord createFromParcel(Parcel in) {
            // Reads the two strings in the order writeToParcel writes them, typed text first and
            // hint second; changing one order without the other swaps them.
            return new EditWord(in.readString(), in.readString());
        }

        @Override
        public EditWord[] newArray(int size) {
            return new EditWord[size];
        }
    };

    EditWord(String word, String hint) {
        super(word, hint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
