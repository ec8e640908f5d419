// Kept out of the build: library code moved verbatim from TaskRunnable2.java (kind 0 and its constructor). It is R8's
// copy of ktor-client-cio's CIOEngine.selectEndpoint lambda (javap: CIOEngine.selectEndpoint$lambda$0(URLProtocol, String,
// int, Proxy, CIOEngine, ...) calls URLProtocolKt.isSecure and builds Endpoint(host, port, proxy, secure, config,
// connectionFactory, coroutineContext, onDone), the onDone lambda selectEndpoint$lambda$0$0(CIOEngine, String) being
// SwitchedFunction tag 10 here). The build does not use ktor-client-cio.
package unnamed;

final class TaskRunnable2LibraryCases {
// ---- TaskRunnable2.java kind 0 constructor (moved verbatim) ----
    public TaskRunnable2(UrlProtocol subject, String payload, int index, Proxy option, OkHttpClient owner, String extra) {
        this.kind = 0;
        this.subject = subject;
        this.payload = payload;
        this.index = index;
        this.option = option;
        this.owner = owner;
        this.extra = extra;
    }

// ---- TaskRunnable2.java case 0 (moved verbatim) ----
            case 0: {
                UrlProtocol urlProtocol = (UrlProtocol) obj5;
                String address = (String) obj4;
                Proxy proxy = (Proxy) obj2;
                OkHttpClient config = (OkHttpClient) obj;
                String str = (String) obj3;
                // The secure flag comes only from the scheme of urlProtocol.
                boolean secure = MusicUtils.isSecureScheme(urlProtocol);
                Object shared = ProxyConnection.SHARED;
                EventListener listener = config.eventListenerFactory();
                ConnectionSpec connectionSpec = config.connectionSpecs();
                TaskDispatcher dispatcher = config.dispatcher();
                SwitchedFunction switchedFunction = new SwitchedFunction(config, str, (byte) 10);
                return new ProxyConnection(address, this.index, proxy, secure, listener, connectionSpec, dispatcher, switchedFunction);
            }
}
