package com.ralladex.wanda.widget.recyclerview.multitype;

import java.util.ArrayList;

/**
 * The item list of a MultiTypeAdapter; items of any registered class can be mixed.
 */
public class Items extends ArrayList<Object> {
}
