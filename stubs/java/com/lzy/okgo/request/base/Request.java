// Stand-in for okgo's request base class (com.lzy.net:okgo, not served by any registry here): the type
// that callbacks receive in onStart. This project's requests extend it through BaseReq.
package com.lzy.okgo.request.base;

public abstract class Request<T, R extends Request> {
}
