/*
 * Declares an empty final class in the utils package with no fields or methods.
 */
package com.dalderel.m.pige.common.utils;

public final class CommonUtil$$ExternalSyntheticBackport0 {
}
