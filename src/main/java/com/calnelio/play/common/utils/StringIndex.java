/*
 * Finds the first index at or after pos where sub occurs in source, either by naive rescanning or
 * by the KMP method. The NextArray factories build KMP's shift table from the pattern alone.
 * indexOfToKMP accepts either one, builds the table once per call, and never moves its source
 * index backwards. Both searches return -1 when nothing matches.
 */
package com.calnelio.play.common.utils;

public class StringIndex {

    @FunctionalInterface
    public interface NextArray {
        int[] getNext(String sub);
    }

    public NextArray getNextInstance() {
        // arr[i] is the length of the longest proper prefix of sub[0..i-1] that is also its
        // suffix, and -1 at index 0 means restart. For "abab" the loop yields [-1, 0, 0, 1]. sub
        // must be non-empty, since arr[0] is always written.
        return (sub) -> {
            int[] arr = new int[sub.length()];
            arr[0] = -1;
            int k = -1;
            int i = 0;
            while (i < sub.length() - 1) {
                if (k == -1 || sub.charAt(i) == sub.charAt(k)) {
                    i++;
                    k++;
                    arr[i] = k;
                } else {
                    k = arr[k];
                }
            }
            return arr;
        };
    }

    /**
     * 生成部分匹配表
     */
    public static NextArray getNextValInstance() {
        return (sub) -> {
            int[] arr = new int[sub.length()];
            arr[0] = -1;
            int k = -1;
            int i = 0;
            while (i < sub.length() - 1) {
                if (k == -1 || sub.charAt(i) == sub.charAt(k)) {
                    i++;
                    k++;
                    // If sub[i] equals sub[k], a mismatch at i would fail again at k, so the entry
                    // jumps straight to arr[k]. For "abab" this gives [-1, 0, -1, 0].
                    if (sub.charAt(i) == sub.charAt(k)) {
                        arr[i] = arr[k];
                    } else {
                        arr[i] = k;
                    }
                } else {
                    k = arr[k];
                }
            }
            return arr;
        };
    }

    /**
     * 方式一： 暴力方式 逐个匹配
     */
    public int indexOfToBF(String source, String sub, int pos) {
        // On a mismatch, i goes back to one past where the attempt began. For example, source
        // "aab" with sub "ab" fails at i=1, j=1, restarts at i=1, and returns 3 - 2 = 1.
        int i = pos;
        int j = 0;
        while (i < source.length() && j < sub.length()) {
            if (source.charAt(i) != sub.charAt(j)) {
                //确定下一个比较位置（当前位置+1,退到子串的开始位置）
                i = i - j + 1;
                j = 0;
            } else {
                i++;
                j++;
            }
        }
        if (j >= sub.length()) {
            return i - sub.length();//找到了
        }
        return -1;
    }

    /**
     * KMP 方式实现.
     */
    public static int indexOfToKMP(String source, String sub, int pos, NextArray arr) {
        int[] array = arr.getNext(sub);
        int i = pos;
        int j = 0;
        while (i < source.length() && j < sub.length()) {
            if (j == -1 || source.charAt(i) == sub.charAt(j)) {
                i++;
                j++;
            } else {
                j = array[j];
            }
        }
        if (j >= sub.length()) {
            return i - sub.length();
        }
        return -1;
    }
}
