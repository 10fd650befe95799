package com.tornevo.core.model;

public class CategorizedBookDataModel {
}
