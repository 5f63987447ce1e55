/*
 * Declares an empty final class that has no fields or methods.
 */
package com.orange.korean.dramas.entity;

public final class Acfinish {
}
