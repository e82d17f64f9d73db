/*
 * Splits in-memory lists into fixed-size pages. Both startPage overloads find the page count by
 * ceiling division and cut out one page: the List overload returns a subList view and the
 * ArrayList overload returns a copy. subCollection builds every chunk at once, with countStep
 * giving the number of chunks.
 */
package com.calnelio.play.common.utils

import java.util.stream.Collectors
import java.util.stream.Stream

class PageKit {
    companion object {


        /**
         * Ceiling division: total 10 and size 3 give (10 + 2) / 3 = 4; a size of 0 throws
         * ArithmeticException.
         */
        private fun countStep(total: Int, size: Int): Int {
            return (total + size - 1) / size
        }

        /**
         * 公共分页函数
         *
         * @param list     要被分页的数据
         * @param pageNum  页数
         * @param pageSize 每页条数
         * @return 分页数据
         */
        @JvmStatic
        fun <T> startPage(list: List<T>?, pageNum: Int, pageSize: Int): List<T> {
            // A null or empty input gives a new empty list, never the input itself.
            if (list == null) {
                return ArrayList<T>()
            }
            if (list.isEmpty()) {
                return ArrayList<T>()
            }
            val count = list.size // 记录总数
            val pageCount: Int
            pageCount = if (count % pageSize == 0) {
                count / pageSize
            } else {
                count / pageSize + 1
            }
            val fromIndex: Int
            val toIndex: Int
            // Only the last page ends at count. With 10 items at size 3, page 2 is [3, 6), page 4
            // is [9, 10), and page 5 is [12, 15), which the size check below turns into an empty
            // list. A pageSize of 0 throws while counting pages, and a pageNum below 1 gives a
            // negative fromIndex, which subList rejects.
            if (pageNum != pageCount) {
                fromIndex = (pageNum - 1) * pageSize
                toIndex = fromIndex + pageSize
            } else {
                fromIndex = (pageNum - 1) * pageSize
                toIndex = count
            }
            // A page past the last one gives a new empty list. Otherwise the result is a subList
            // view backed by list.
            return if (list.size < toIndex) {
                ArrayList<T>()
            } else list.subList(fromIndex, toIndex)
        }

        /**
         * 切割集合
         *
         * @param collections 源集合
         * @param size        集合的大小
         * @param T           泛型
         * @return 分割后的集合
         */
        @JvmStatic
        fun <T> subCollection(collections: Collection<T>, size: Int): Collection<Collection<T>> {
            val totalStep = countStep(collections.size, size)
            // Chunk k skips k * size elements and takes up to size, re-streaming the source each
            // time. An ordered source of 7 items at size 3 gives chunks of 3, 3 and 1. The index
            // stream is ordered, so the chunks are collected in index order even in parallel.
            return Stream.iterate(0) { i -> i + 1 }.limit(totalStep.toLong()).parallel().map<Collection<T>> { integer ->
                collections.stream()
                    .skip((integer * size).toLong())
                    .limit(size.toLong())
                    .parallel()
                    .collect(Collectors.toList())
            }.collect(Collectors.toList())
        }

        /**
         * 公共分页函数
         *
         * @param list     要被分页的数据
         * @param pageNum  页数
         * @param pageSize 每页条数
         * @return 分页数据
         */
        @JvmStatic
        fun <T> startPage(list: ArrayList<T>?, pageNum: Int, pageSize: Int): ArrayList<T> {
            if (list == null) {
                return ArrayList<T>()
            }
            if (list.isEmpty()) {
                return ArrayList<T>()
            }
            val count = list.size // 记录总数
            val pageCount: Int
            pageCount = if (count % pageSize == 0) {
                count / pageSize
            } else {
                count / pageSize + 1
            }
            val fromIndex: Int
            val toIndex: Int
            if (pageNum != pageCount) {
                fromIndex = (pageNum - 1) * pageSize
                toIndex = fromIndex + pageSize
            } else {
                fromIndex = (pageNum - 1) * pageSize
                toIndex = count
            }
            // A page past the end is caught by fromIndex here. The slice is copied, so changing
            // the result leaves list untouched.
            return if (fromIndex >= count) ArrayList<T>() else ArrayList(list.subList(fromIndex, toIndex))
        }
    }
}
