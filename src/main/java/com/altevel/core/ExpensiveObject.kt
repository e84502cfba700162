/*
 * Declares an empty class with no state or behavior.
 */
package com.altevel.core

class ExpensiveObject {
}
