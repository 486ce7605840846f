/*
 * Stand-in for the maker's common library (com.viterbi.common), which no registry serves: what an
 * activity is told when the network state changes.
 */
package com.viterbi.common.base;

public interface c {
    void networkstateChange(boolean ws);
}
