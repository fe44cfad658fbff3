#!/usr/bin/env python3
"""Stand-in for the app's servers on localhost:8089: config, YouTube playlistItems (refused without a
key), IP info (the caller's address) and the report endpoint (adds each query to reports.log)."""
import json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))


def read(name):
    with open(os.path.join(HERE, name)) as f:
        return f.read()


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        status, body = 404, '{"error": "not found"}'
        if url.path == '/dev/config.json':
            status, body = 200, read('config.json')
        elif url.path == '/youtube/v3/playlistItems':
            name = 'playlist-%s.json' % os.path.basename(query.get('playlistId', [''])[0])
            if not query.get('key'):
                status, body = 403, '{"error": "API key missing"}'
            elif os.path.exists(os.path.join(HERE, name)):
                status, body = 200, read(name)
        elif url.path == '/json':
            status, body = 200, json.dumps({'ip': self.client_address[0], 'org': 'local network',
                                             'city': '', 'region': '', 'country': '', 'loc': ''})
        elif url.path == '/dev/beda_add.php':
            with open(os.path.join(HERE, 'reports.log'), 'a') as log:
                log.write(url.query + '\n')
            status, body = 200, '{}'
        self.send_response(status)
        self.send_header('Content-Type', 'application/json')
        self.end_headers()
        self.wfile.write(body.encode())


ThreadingHTTPServer(('localhost', int(sys.argv[1]) if len(sys.argv) > 1 else 8089), Handler).serve_forever()
