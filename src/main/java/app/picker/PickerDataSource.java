/*
 * Supplies text for a date wheel and the letter choices for a vehicle plate wheel. The three
 * format methods pass the number and a prefix to ViewInflater.prefixNumber. getPlateLetters turns
 * an index into plateProvinces into a new list of letter strings for that province. indexOf
 * searches that same list, so both methods share one meaning of the index, set by the array order.
 * Nothing is cached: every call builds its lists afresh.
 */
package app.picker;

import app.ui.text.CommonUtils;
import util.ViewInflater;
import wheel.ValueListener;
import wheel.WheelAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 选择器数据源，提供日期/车牌数据的格式化与车牌字母列表.
 */
public class PickerDataSource implements WheelAdapter, ValueListener {
    /**
     * Thirty-one province characters. A wheel index selects an entry here, and getPlateLetters has
     * a case for each of them, in this same order.
     */
    public static final String[] plateProvinces = new String[]{
            "京", "津", "冀", "晋", "蒙",
            "辽", "吉", "黑", "沪", "苏",
            "浙", "皖", "闽", "赣", "鲁",
            "豫", "鄂", "湘", "粤", "桂",
            "琼", "渝", "川", "贵", "云",
            "藏", "陕", "甘", "青", "宁",
            "新"};

    /**
     * Values below 10, including zero and negatives, get a "0" prefix: month 7 gets "0", month 12
     * gets none.
     */
    @Override
    public String formatMonth(int month) {
        return ViewInflater.prefixNumber(month, month < 10 ? "0" : "");
    }

    /**
     * Years below 1000 are raised by 1000 before formatting, so 23 is formatted as 1023 and 2024
     * stays 2024. No prefix is added.
     */
    @Override
    public String formatYear(int year) {
        return ViewInflater.prefixNumber(year < 1000 ? year + 1000 : year, "");
    }

    /**
     * Same rule as months: day 5 gets a "0" prefix, day 15 does not.
     */
    @Override
    public String formatDay(int day) {
        return ViewInflater.prefixNumber(day, day < 10 ? "0" : "");
    }

    /**
     * Returns the position of letter in the list for provinceIndex, or -1 when letter is null or
     * absent. The list is rebuilt on each call, and when an entry appears twice the first match
     * wins.
     */
    public int indexOf(int provinceIndex, String letter) {
        if (letter == null) {
            return -1;
        } else {
            ArrayList letters = this.getPlateLetters(provinceIndex);
            int size = letters.size();

            for (int i = 0; i < size; ++i) {
                // Matching uses String.equals on letter.toString(), so it is exact and
                // case-sensitive: "a" never matches "A".
                if (((String) letters.get(i)).equals(letter.toString())) {
                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * Returns a new raw ArrayList of strings for one province. A caller may change it without
     * affecting later results.
     */
    public ArrayList getPlateLetters(int provinceIndex) {
        ArrayList letters = new ArrayList<String>();
        // -1 is read as the first province, 京. Any other index outside 0 to 30 makes provinces.get
        // throw IndexOutOfBoundsException.
        if (provinceIndex == -1) {
            provinceIndex = 0;
        }

        // The static array is copied into a list just for this lookup by position.
        ArrayList<String> provinces = new ArrayList<String>();
        Collections.addAll(provinces, plateProvinces);
        String province = provinces.get(provinceIndex);

        char letter;
        // The switch compares the province string's content. Every array entry has a case, so
        // there is no default branch.
        switch (province) {
            case "京":
                // The loop has no body. Its update step calls CommonUtils.appendCharAsString with
                // the current letter and the list, and the returned value becomes the next letter
                // checked against the upper bound.
                for (letter = 'A'; letter <= 'M'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                // These edits run after the loop. remove(Object) drops the first equal string, or
                // does nothing when that string is absent.
                letters.remove("I");
                letters.add("Y");
                break;
            case "津":
                for (letter = 'A'; letter <= 'H'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }
                break;
            case "冀":
                for (letter = 'A'; letter <= 'H'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.add("J");
                letters.add("R");
                letters.add("S");
                letters.add("T");
                break;
            case "晋":
                for (letter = 'A'; letter <= 'M'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("G");
                letters.remove("I");
                break;
            case "蒙":
                for (letter = 'A'; letter <= 'M'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                break;
            case "辽":
                for (letter = 'A'; letter <= 'P'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                break;
            case "吉":
                for (letter = 'A'; letter <= 'K'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                break;
            case "黑":
                for (letter = 'A'; letter <= 'R'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                break;
            case "沪":
                for (letter = 'A'; letter <= 'D'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.add("R");
                break;
            case "苏":
                for (letter = 'A'; letter <= 'N'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                break;
            case "浙":
                for (letter = 'A'; letter <= 'L'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                break;
            case "皖":
                for (letter = 'A'; letter <= 'S'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                break;
            case "闽":
                for (letter = 'A'; letter <= 'K'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                break;
            case "赣":
                for (letter = 'A'; letter <= 'M'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                break;
            case "鲁":
                for (letter = 'A'; letter <= 'V'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                letters.add("Y");
                break;
            case "豫":
                for (letter = 'A'; letter <= 'U'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                break;
            case "鄂":
                for (letter = 'A'; letter <= 'S'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                break;
            case "湘":
                for (letter = 'A'; letter <= 'N'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                letters.add("U");
                break;
            case "粤":
                for (letter = 'A'; letter <= 'Z'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                break;
            case "桂":
                for (letter = 'A'; letter <= 'P'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                letters.add("R");
                break;
            case "琼":
                for (letter = 'A'; letter <= 'E'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }
                break;
            case "渝":
                for (letter = 'A'; letter <= 'D'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                // E lies above the loop bound D; remove returns false and leaves the list
                // unchanged when E is not in it.
                letters.remove("D");
                letters.remove("E");
                break;
            case "川":
                for (letter = 'A'; letter <= 'Z'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("G");
                letters.remove("I");
                letters.remove("O");
                break;
            case "贵":
                for (letter = 'A'; letter <= 'J'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                break;
            case "云":
                // "A-V" is added to the empty list before the loop runs, so it is already first
                // when the loop starts. It is not one of the strings removed afterwards.
                letters.add("A-V");
                for (letter = 'A'; letter <= 'S'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("B");
                letters.remove("I");
                letters.remove("O");
                break;
            case "藏":
                for (letter = 'A'; letter <= 'J'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                break;
            case "陕":
                for (letter = 'A'; letter <= 'K'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.add("V");
                break;
            case "甘":
                for (letter = 'A'; letter <= 'P'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
                break;
            case "青":
                for (letter = 'A'; letter <= 'H'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }
                break;
            case "宁":
                for (letter = 'A'; letter <= 'E'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }
                break;
            case "新":
                for (letter = 'A'; letter <= 'R'; letter = (char) CommonUtils.appendCharAsString(letter, letters, letter)) {
                }

                letters.remove("I");
                letters.remove("O");
        }

        return letters;
    }
}
