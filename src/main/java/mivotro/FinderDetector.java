/*
 * Confirms candidate finder patterns in a bit image and collects their centers. A caller scanning
 * rows passes handlePossibleCenter the lengths of five set-unset-set-unset-set runs near
 * 1:1:3:1:1. The method cross-checks the same ratio down the column, then along the row through
 * the new center, then along the up-left/down-right diagonal. A confirmed center is either merged
 * into a nearby stored center of similar module size, which raises that center's count, or added
 * and reported to the callback. haveMultiplyConfirmedCenters then tells whether at least three
 * centers were seen more than once with consistent module sizes.
 */
package mivotro;

import W2.ResultPointCallback;

import c3.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class FinderDetector {
    public static final DetectorConfig EMPTY_CONFIG = new DetectorConfig();
    public final BitMatrix image;
    /**
     * Scratch run counts shared by all three cross-checks and cleared before each one. Index 2 is
     * the center run, indexes 0 and 1 lie before it, and 3 and 4 lie after it.
     */
    public final int[] stateCount;
    public final ResultPointCallback callback;
    /**
     * Holds FinderPattern entries, each with x as column, y as row, a module size and a count of
     * merged detections.
     */
    public final ArrayList possibleCenters;
    public boolean found;

    public FinderDetector(BitMatrix image, ResultPointCallback resultPointCallback) {
        this.image = image;
        this.possibleCenters = new ArrayList();
        this.stateCount = new int[5];
        this.callback = resultPointCallback;
    }

    /**
     * Finds the center of the middle run from the index just past the last run: end, minus runs 4
     * and 3, minus half of run 2. Runs 1,1,3,1,1 ending at 10 give 6.5.
     */
    public static float centerFromEnd(int end, int[] stateCount) {
        return (float)(end - stateCount[4] - stateCount[3] - (stateCount[2] / 2.0F));
    }

    /**
     * Accepts five nonzero runs totalling at least 7 whose sizes stay within half a module of
     * 1:1:3:1:1, or 1.5 modules for the center run. Runs 2,2,6,2,2 pass exactly. Runs 1,2,3,1,1
     * fail because run 1 is 0.86 away from the module size of 1.14.
     */
    public static boolean isRatioValid(int[] stateCount) {
        int totalFinderSize = 0;

        for(int i = 0; i < 5; ++i) {
            int count = stateCount[i];
            if (count == 0) {
                return false;
            }
            totalFinderSize += count;
        }

        if (totalFinderSize < 7) {
            return false;
        } else {
            float moduleSize = (float)totalFinderSize / 7.0F;
            float maxVariance = moduleSize / 2.0F;
            return Math.abs(moduleSize - (float)stateCount[0]) < maxVariance && Math.abs(moduleSize - (float)stateCount[1]) < maxVariance && Math.abs((float)3 * moduleSize - (float)stateCount[2]) < (float)3 * maxVariance && Math.abs(moduleSize - (float)stateCount[3]) < maxVariance && Math.abs(moduleSize - (float)stateCount[4]) < maxVariance;
        }
    }

    /**
     * Squared Euclidean distance between two pattern centers, with the products taken in double.
     */
    public static double distanceSquared(FinderPattern x, FinderPattern y) {
        float d3 = y.x;
        float d1 = x.x - d3;
        d3 = y.y - x.y;
        return (double) d1 * d1 + (double) d3 * d3;
    }

    /**
     * row is the scanned row and col is the index just past the fifth run; stateCount holds the
     * caller's runs and is only read. Returns true when a center was added or merged, and false
     * when any check rejects the candidate.
     */
    public final boolean handlePossibleCenter(int row, int col, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // Truncated to an int column for the vertical scan.
        int centerCol = (int)centerFromEnd(col, stateCount);
        int maxCount = stateCount[2];
        BitMatrix image = this.image;
        int maxI = image.height;
        float centerRow = Float.NaN;
        int[] stateCountInternal = this.stateCount;
        // Vertical cross-check. It counts the center run upward from row, then the unset and set
        // runs above it, each capped near the length of the caller's center run.
        Arrays.fill(stateCountInternal, 0);

        int i;
        for(i = row; i >= 0 && image.get(centerCol, i); --i) {
            ++stateCountInternal[2];
        }

        // Running off the top edge before the runs above are found rejects the candidate.
        if (i >= 0) {
            while(i >= 0 && !image.get(centerCol, i)) {
                // Runs above the center may reach maxCount. Runs below it are rejected at maxCount
                // by the >= tests further down, so they must stay at least one pixel shorter.
                if (stateCountInternal[1] > maxCount) {
                    break;
                }

                ++stateCountInternal[1];
                --i;
            }

            if (i >= 0 && stateCountInternal[1] <= maxCount) {
                while(i >= 0 && image.get(centerCol, i)) {
                    if (stateCountInternal[0] > maxCount) {
                        break;
                    }

                    ++stateCountInternal[0];
                    --i;
                }

                if (stateCountInternal[0] > maxCount) {
                    centerRow = Float.NaN;
                } else {
                    for(i = row + 1; i < maxI && image.get(centerCol, i); ++i) {
                        ++stateCountInternal[2];
                    }

                    // A center run that reaches the image's bottom edge leaves no room for the
                    // lower runs, so the candidate fails.
                    if (i == maxI) {
                        centerRow = Float.NaN;
                    } else {
                        while(i < maxI && !image.get(centerCol, i)) {
                            if (stateCountInternal[3] >= maxCount) {
                                break;
                            }

                            ++stateCountInternal[3];
                            ++i;
                        }

                        if (i == maxI) {
                            centerRow = Float.NaN;
                        } else if (stateCountInternal[3] >= maxCount) {
                            centerRow = Float.NaN;
                        } else {
                            while(i < maxI && image.get(centerCol, i)) {
                                if (stateCountInternal[4] >= maxCount) {
                                    break;
                                }

                                ++stateCountInternal[4];
                                ++i;
                            }

                            if (stateCountInternal[4] >= maxCount) {
                                centerRow = Float.NaN;
                            } else {
                                int j = stateCountInternal[0] + stateCountInternal[1] + stateCountInternal[2] + stateCountInternal[3] + stateCountInternal[4];

                                // The vertical total must be within 40% of the horizontal total.
                                // With 14, a total of 19 passes (25 < 28) and a total of 20 fails
                                // (30 >= 28).
                                if (5 * Math.abs(j - stateCountTotal) >= 2 * stateCountTotal) {
                                    centerRow = Float.NaN;
                                } else if (isRatioValid(stateCountInternal)) {
                                    centerRow = centerFromEnd(i, stateCountInternal);
                                } else {
                                    centerRow = Float.NaN;
                                }
                            }
                        }
                    }
                }
            } else {
                centerRow = Float.NaN;
            }
        } else {
            centerRow = Float.NaN;
        }

        // Horizontal cross-check along the row of the vertical center. It starts from the
        // truncated column estimate and uses the same caps.
        if (!Float.isNaN(centerRow)) {
            maxI = (int)centerRow;
            int maxJ = this.image.width;
            maxCount = stateCount[2];
            int[] stateCountInternal2 = this.stateCount;
            Arrays.fill(stateCountInternal2, 0);

            float centerCol2;
            for(i = centerCol; i >= 0 && this.image.get(i, maxI); --i) {
                ++stateCountInternal2[2];
            }

            if (i >= 0) {
                while(i >= 0 && !this.image.get(i, maxI)) {
                    if (stateCountInternal2[1] > maxCount) {
                        break;
                    }

                    ++stateCountInternal2[1];
                    --i;
                }

                if (i >= 0 && stateCountInternal2[1] <= maxCount) {
                    while(i >= 0 && this.image.get(i, maxI)) {
                        if (stateCountInternal2[0] > maxCount) {
                            break;
                        }

                        ++stateCountInternal2[0];
                        --i;
                    }

                    if (stateCountInternal2[0] > maxCount) {
                        centerCol2 = Float.NaN;
                    } else {
                        for(i = centerCol + 1; i < maxJ && this.image.get(i, maxI); ++i) {
                            ++stateCountInternal2[2];
                        }

                        if (i == maxJ) {
                            centerCol2 = Float.NaN;
                        } else {
                            while(i < maxJ && !this.image.get(i, maxI)) {
                                if (stateCountInternal2[3] >= maxCount) {
                                    break;
                                }

                                ++stateCountInternal2[3];
                                ++i;
                            }

                            if (i == maxJ) {
                                centerCol2 = Float.NaN;
                            } else if (stateCountInternal2[3] >= maxCount) {
                                centerCol2 = Float.NaN;
                            } else {
                                while(i < maxJ && this.image.get(i, maxI)) {
                                    if (stateCountInternal2[4] >= maxCount) {
                                        break;
                                    }

                                    ++stateCountInternal2[4];
                                    ++i;
                                }

                                if (stateCountInternal2[4] >= maxCount) {
                                    centerCol2 = Float.NaN;
                                } else {
                                    int j = stateCountInternal2[0] + stateCountInternal2[1] + stateCountInternal2[2] + stateCountInternal2[3] + stateCountInternal2[4];

                                    // The horizontal tolerance is tighter at 20%. With a total of
                                    // 14, 16 passes (10 < 14) and 17 fails (15 >= 14).
                                    if (5 * Math.abs(j - stateCountTotal) >= stateCountTotal) {
                                        centerCol2 = Float.NaN;
                                    } else if (isRatioValid(stateCountInternal2)) {
                                        centerCol2 = centerFromEnd(i, stateCountInternal2);
                                    } else {
                                        centerCol2 = Float.NaN;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    centerCol2 = Float.NaN;
                }
            } else {
                centerCol2 = Float.NaN;
            }

            if (!Float.isNaN(centerCol2)) {
                row = (int)centerRow;
                col = (int)centerCol2;
                // centerCol3 holds the vertical result, which is a row, and centerRow2 holds the
                // horizontal result, which is a column.
                float centerCol3 = centerRow;
                float centerRow2 = centerCol2;
                int[] stateCountInternal3 = this.stateCount;
                Arrays.fill(stateCountInternal3, 0);

                // Diagonal cross-check, without length caps. It steps up-left from the center
                // while pixels are set, then unset, then set, and each run must be nonempty.
                for(i = 0; row >= i && col >= i && this.image.get(col - i, row - i); ++i) {
                    ++stateCountInternal3[2];
                }

                if (stateCountInternal3[2] == 0) {
                    return false;
                }

                while(row >= i && col >= i && !this.image.get(col - i, row - i)) {
                    ++stateCountInternal3[1];
                    ++i;
                }

                if (stateCountInternal3[1] == 0) {
                    return false;
                }

                while(row >= i && col >= i && this.image.get(col - i, row - i)) {
                    ++stateCountInternal3[0];
                    ++i;
                }

                if (stateCountInternal3[0] == 0) {
                    return false;
                }

                // Restarts at 1 so the down-right walk does not count the center pixel twice.
                i = 1;

                while(row + i < this.image.height && col + i < this.image.width && this.image.get(col + i, row + i)) {
                    ++stateCountInternal3[2];
                    ++i;
                }

                while(row + i < this.image.height && col + i < this.image.width && !this.image.get(col + i, row + i)) {
                    ++stateCountInternal3[3];
                    ++i;
                }

                if (stateCountInternal3[3] == 0) {
                    return false;
                }

                while(row + i < this.image.height && col + i < this.image.width && this.image.get(col + i, row + i)) {
                    ++stateCountInternal3[4];
                    ++i;
                }

                if (stateCountInternal3[4] == 0) {
                    return false;
                }

                int count0 = 0;

                for(i = 0; i < 5; ++i) {
                    int count = stateCountInternal3[i];
                    if (count == 0) {
                        return false;
                    }
                    count0 += count;
                }

                if (count0 < 7) {
                    return false;
                } else {
                    float moduleSize = (float)count0 / 7.0F;
                    // The diagonal tolerance is looser than isRatioValid's half module: 1/1.333
                    // allows about 0.75 of a module.
                    float maxVariance = moduleSize / 1.333F;
                    if (Math.abs(moduleSize - (float)stateCountInternal3[0]) < maxVariance && Math.abs(moduleSize - (float)stateCountInternal3[1]) < maxVariance && Math.abs((float)3 * moduleSize - (float)stateCountInternal3[2]) < (float)3 * maxVariance && Math.abs(moduleSize - (float)stateCountInternal3[3]) < maxVariance && Math.abs(moduleSize - (float)stateCountInternal3[4]) < maxVariance) {
                        // The module size comes from the caller's horizontal runs, not from the
                        // cross-checks.
                        float estimatedModuleSize = (float)stateCountTotal / 7.0F;

                        for(i = 0; i < possibleCenters.size(); ++i) {
                            FinderPattern center = (FinderPattern) possibleCenters.get(i);
                            // A stored center within one module size in both row and column is
                            // treated as the same pattern.
                            if (Math.abs(centerCol3 - center.y) <= estimatedModuleSize && Math.abs(centerRow2 - center.x) <= estimatedModuleSize) {
                                // Only merge with a center of about the same module size
                                float sizeDifference = Math.abs(estimatedModuleSize - center.estimatedModuleSize);
                                if (sizeDifference <= 1.0F || sizeDifference <= center.estimatedModuleSize) {
                                    // Merges by count-weighted averages. A stored center at row 10
                                    // with count 1 and a new row of 12 give row 11 and count 2;
                                    // column and module size are averaged the same way. The
                                    // callback is not told about merges.
                                    maxCount = center.count;
                                    maxJ = maxCount + 1;
                                    float f = center.y;
                                    row = i;
                                    col = maxCount;
                                    f = (f * (float)maxCount + centerCol3) / (float)maxJ;
                                    float x = center.x;
                                    float f3 = center.estimatedModuleSize;
                                    x = (x * (float)maxCount + centerRow2) / (float)maxJ;
                                    maxI = maxJ;
                                    float f2 = estimatedModuleSize;
                                    this.possibleCenters.set(row, new FinderPattern(x, f, (f2 + (f3 * (float)col)) / (float)maxI, maxJ));
                                    return true;
                                }
                            }
                        }

                        // No stored center was close enough, so the new one starts with count 1
                        // and is reported to the callback if one is set.
                        FinderPattern center = new FinderPattern(centerRow2, centerCol3, estimatedModuleSize, 1);
                        possibleCenters.add(center);
                        ResultPointCallback callback = this.callback;
                        if (callback != null) {
                            callback.onPossibleResultPoint(center);
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Tells whether at least three stored centers have a count of 2 or more and whether their
     * module sizes agree.
     */
    public final boolean haveMultiplyConfirmedCenters() {
        int confirmedCount = 0;
        float totalModuleSize = 0.0F;
        int max = this.possibleCenters.size();

        Iterator iterator;
        FinderPattern center;
        for(iterator = this.possibleCenters.iterator(); iterator.hasNext(); ) {
            center = (FinderPattern)iterator.next();
            if (center.count >= 2) {
                ++confirmedCount;
                totalModuleSize += center.estimatedModuleSize;
            }
        }

        if (confirmedCount < 3) {
            return false;
        } else {
            // The sum of the confirmed module sizes is divided by the size of the whole list, and
            // the deviation is summed over every stored center. With exactly three confirmed
            // centers of size 4, the total is 12, the average 4, the deviation 0, and the result
            // true.
            float average = totalModuleSize / (float)max;
            float totalDeviation = 0.0F;

            iterator = this.possibleCenters.iterator();

            while(iterator.hasNext()) {
                center = (FinderPattern)iterator.next();
                totalDeviation += Math.abs(center.estimatedModuleSize - average);
            }

            // Passes when the summed deviation is at most 5% of the summed module size, which is
            // 0.6 for a total of 12.
            return totalDeviation <= 0.05F * totalModuleSize;
        }
    }
}
