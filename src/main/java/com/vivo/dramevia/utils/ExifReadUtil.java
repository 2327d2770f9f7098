/*
 * Reads a fixed set of EXIF tags from an image Uri into ExifItem records and turns them into
 * display text. readExif opens the image through the app context's content resolver and builds
 * each item with createExifItem. createExifItem keeps the raw value, a send value, and a display
 * value in which three numeric tags are mapped to labels. getExifInfo and getExifList render every
 * item except Software as name:showValue, and isSourceImage judges the list by which values are
 * empty.
 */
package com.vivo.dramevia.utils;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import annotation.Bean;
import app.club.util.DimenUtils;
import android.media.ExifInterface;
import navigation.ActivityNavigator;
import strings.StringBuilderUtils;
import app.ui.text.CommonUtils;

@Bean
public class ExifReadUtil {

    /**
     * tag is the EXIF attribute key and name the label; value is the raw attribute text or null,
     * sendValue is the raw text or "--" when it is empty, and showValue is the display text with
     * known codes turned into labels.
     */
    @Bean
    public static class ExifItem {
        public String name;
        public String sendValue;
        public String showValue;
        public String tag;
        public String value;

        /**
         * Only tag, name and showValue are printed; value and sendValue are left out.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ExifItem{tag='");
            builder.append(this.tag);
            builder.append("', name='");
            builder.append(this.name);
            builder.append("', showValue='");
            return StringBuilderUtils.appendAndBuild(builder, this.showValue, "'}");
        }
    }

    /**
     * written becomes 1 after the first kept item, so newlines appear only between entries. For a
     * Software item followed by items named A with showValue 1 and B with showValue --, the result
     * is "A:1\nB:--"; an empty list gives "".
     */
    public static String getExifInfo(List<ExifItem> list) {
        StringBuffer stringBuffer = new StringBuffer();
        com.bumptech.glide.d_2.isEmpty(list);
        int size = com.bumptech.glide.d_2.sizeOf(list);
        int written = 0;
        for (int i = 0; i < size; i++) {
            ExifItem exifItem = list.get(i);
            if (!CommonUtils.equalsNullSafe(exifItem.tag, "Software")) {
                if (written != 0) {
                    stringBuffer.append("\n");
                }
                stringBuffer.append(exifItem.name);
                stringBuffer.append(":");
                stringBuffer.append(exifItem.showValue);
                written = 1;
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Uses the same filter and format as getExifInfo, but each entry becomes its own string
     * instead of a newline-joined text.
     */
    public static List<String> getExifList(List<ExifItem> list) {
        ArrayList arrayList = new ArrayList<>();
        int size = com.bumptech.glide.d_2.sizeOf(list);
        for (int i = 0; i < size; i++) {
            ExifItem exifItem = list.get(i);
            if (!CommonUtils.equalsNullSafe(exifItem.tag, "Software") && !CommonUtils.equalsNullSafe("Software", exifItem.tag)) {
                arrayList.add(exifItem.name + ":" + exifItem.showValue);
            }
        }
        return arrayList;
    }

    /**
     * The result starts true for a non-empty list and turns false only when an item tagged Model
     * has no value, which also stops the scan; three or more empty values counted up to that point
     * still give true. In readExif's order Model is second, so at most two empties are counted by
     * then, and the result equals whether Model has a value. An empty list gives false.
     */
    public static boolean isSourceImage(List<ExifItem> list) {
        boolean isSource = !com.bumptech.glide.d_2.isEmpty(list);
        int size = com.bumptech.glide.d_2.sizeOf(list);
        int emptyCount = 0;
        for (int i = 0; i < size; i++) {
            ExifItem exifItem = list.get(i);
            if (CommonUtils.isNullOrEmpty(exifItem.value)) {
                emptyCount++;
                if (CommonUtils.equalsNullSafe(exifItem.tag, "Model")) {
                    isSource = false;
                    break;
                }
            }
        }
        return isSource || emptyCount >= 3;
    }

    /**
     * Every item is built with createExifItem in a fixed order, Software first and Model second,
     * so an absent attribute still yields an item whose showValue is "--".
     */
    public static List<ExifItem> readExif(Uri uri) {
        ArrayList<ExifItem> arrayList = new ArrayList<>();
        InputStream inputStream = null;
        try {
            // openInputStream and the ExifInterface constructor are the calls here that throw the
            // caught exceptions, so a failure leaves the list empty.
            inputStream = ActivityNavigator.appContext.getContentResolver().openInputStream(uri);
            ExifInterface exifData = new ExifInterface(inputStream);
            arrayList.add(createExifItem("Software", "软件信息", exifData.getAttribute("Software")));
            arrayList.add(createExifItem("Model", "拍摄器材", exifData.getAttribute("Model")));
            arrayList.add(createExifItem("DateTime", "拍摄时间", exifData.getAttribute("DateTime")));
            arrayList.add(createExifItem("ExposureProgram", "曝光模式", exifData.getAttribute("ExposureProgram")));
            arrayList.add(createExifItem("MeteringMode", "测光模式", exifData.getAttribute("MeteringMode")));
            arrayList.add(createExifItem("ExposureBiasValue", "曝光补偿", exifData.getAttribute("ExposureBiasValue")));
            arrayList.add(createExifItem("ExposureTime", "快门", exifData.getAttribute("ExposureTime")));
            // The aperture item uses the ApertureValue tag when it is present and falls back to
            // FNumber, keeping the same label either way, so a successful read yields eleven
            // items.
            arrayList.add(exifData.getAttribute("ApertureValue") != null ? createExifItem("ApertureValue", "光圈", exifData.getAttribute("ApertureValue")) : createExifItem("FNumber", "光圈", exifData.getAttribute("FNumber")));
            arrayList.add(createExifItem("ISOSpeed", "ISO", exifData.getAttribute("ISOSpeed")));
            arrayList.add(createExifItem("WhiteBalance", "白平衡", exifData.getAttribute("WhiteBalance")));
            arrayList.add(createExifItem("FocalLength", "焦距", exifData.getAttribute("FocalLength")));
        } catch (FileNotFoundException ignored) {
            // An unreadable image yields the items read so far
        } catch (IOException ignored) {
            // An unreadable image yields the items read so far
        } finally {
            // The stream is closed on every path; a failure while closing is ignored and the list
            // is still returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return arrayList;
    }

    public static ExifItem createExifItem(String tag, String name, String value) {
        ExifItem exifItem = new ExifItem();
        exifItem.tag = tag;
        exifItem.name = name;
        exifItem.value = value;
        // value and sendValue are set before the parameter is reassigned below, so both keep the
        // raw code and only showValue gets the label. Null or empty input gives "--" for sendValue
        // and showValue, while value stays as it was passed.
        exifItem.sendValue = CommonUtils.isNullOrEmpty(value) ? "--" : value;
        if (CommonUtils.isNullOrEmpty(value)) {
            exifItem.showValue = "--";
        } else if (CommonUtils.equalsNullSafe("ExposureProgram", tag)) {
            // Codes with no entry keep the raw string, so "9" stays "9". The same holds for
            // MeteringMode 4 and WhiteBalance 2.
            int iParseIntOrDefault = DimenUtils.parseIntOrDefault(0, value);
            // Codes 0 to 8 each map to a label; for example "3" sets showValue to the code-3
            // label, while value and sendValue remain "3".
            if (iParseIntOrDefault == 0) {
                value = "未定义";
            } else if (iParseIntOrDefault == 1) {
                value = "手动模式";
            } else if (iParseIntOrDefault == 2) {
                value = "程序式自动曝光";
            } else if (iParseIntOrDefault == 3) {
                value = "光圈优先";
            } else if (iParseIntOrDefault == 4) {
                value = "快门优先";
            } else if (iParseIntOrDefault == 5) {
                value = "景深优先";
            } else if (iParseIntOrDefault == 6) {
                value = "运动模式";
            } else if (iParseIntOrDefault == 7) {
                value = "人像模式";
            } else if (iParseIntOrDefault == 8) {
                value = "风景模式";
            }
            exifItem.showValue = value;
        } else if (CommonUtils.equalsNullSafe("MeteringMode", tag)) {
            int iParseIntOrDefault2 = DimenUtils.parseIntOrDefault(0, value);
            // Codes 0 to 3, 5, 6 and 255 have labels here.
            if (iParseIntOrDefault2 == 0) {
                value = "未知";
            } else if (iParseIntOrDefault2 == 1) {
                value = "平均测光";
            } else if (iParseIntOrDefault2 == 2) {
                value = "中央重点平均测光";
            } else if (iParseIntOrDefault2 == 3) {
                value = "点测光";
            } else if (iParseIntOrDefault2 == 5) {
                value = "矩阵测光";
            } else if (iParseIntOrDefault2 == 6) {
                value = "局部测光";
            } else if (iParseIntOrDefault2 == 255) {
                value = "其他";
            }
            exifItem.showValue = value;
        } else if (CommonUtils.equalsNullSafe("WhiteBalance", tag)) {
            int iParseIntOrDefault3 = DimenUtils.parseIntOrDefault(0, value);
            // Only codes 0 and 1 have labels; other codes keep the raw string.
            if (iParseIntOrDefault3 == 0) {
                value = "自动";
            } else if (iParseIntOrDefault3 == 1) {
                value = "手动";
            }
            exifItem.showValue = value;
        } else {
            // Tags without a mapping, such as Model or FocalLength, show the raw text unchanged.
            exifItem.showValue = value;
        }
        return exifItem;
    }
}
