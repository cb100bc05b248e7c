package com.cyvonia.bean;

/** A node of a tree view. Only its type is used (by the service interfaces). */
public class Tree {
}
