/*
 * The same reload-on-answer callback as common a_2, adding nothing to it.
 */
package com.alnedex.hmreader.app.common;

class e_2 extends a_2 {
    e_2(JSInterface js) {
        super(js);
    }
}
