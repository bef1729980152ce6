package com.renmevik.base.entity

/**
 * 分页列表
 */
class BaseEntity<T>(val content: List<T>?, val total: Int = 0, val page: Int = 0, val pageSize: Int = 0)
