/*
 * Empty package-level class with no fields, methods or annotations.
 */
package ru.lanritec.client;

class BuzzApplication_ComponentTreeDeps {
}
