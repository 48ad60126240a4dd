/*
 * Groups atoms into vectors keyed by fragment number in ascending key order; add creates a
 * fragment's vector when its first atom arrives.
 */
package com.model;

import com.welnorel.structure.SphericalAtom;

import java.util.TreeMap;
import java.util.Vector;

public class Fragments extends TreeMap<Integer, Vector<SphericalAtom>>{
	
	public void add(Integer fragmentNumber, SphericalAtom atom){
		if (this.get(fragmentNumber) == null){
			this.put(fragmentNumber, new Vector<SphericalAtom>());
		}
		this.get(fragmentNumber).add(atom);
	}
}
