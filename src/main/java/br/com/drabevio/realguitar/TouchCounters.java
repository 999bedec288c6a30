/*
 * Three counters for down, up and move touches, all starting at zero.
 */
package br.com.drabevio.realguitar;

public final class TouchCounters
{
	int downCount = 0;
	int upCount = 0;
	int moveCount = 0;
}
