package com.calrovan.net;

/**
 * 标记此类为java泛型类
 */
public interface IGenericClass<T> {
}
