/*
 * Names seven form fields, from EXAM and two languages through OPTION.
 */
package app.util;

public enum FormField {
    EXAM,
    LANGUAGE_1,
    LANGUAGE_2,
    EXAM_CENTER,
    DISTRICT,
    TEHSIL,
    OPTION
}
